// Stand-in for the class the binding compiler generates for the app: hands on to the app's mapper
// com.jalleto.dianbo.DataBinderMapperImpl, which brings in the module mappers through
// collectDependencies(). The mappers are looked up by name, as the stand-in builds without the
// app; while the app's mapper is not built, each module mapper that is built serves its layouts.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String[] MAPPERS = {"com.jalleto.dianbo.DataBinderMapperImpl",
            "com.jalleto.dianbo.module.common.DataBinderMapperImpl", "com.jalleto.dianbo.module.goods.DataBinderMapperImpl",
            "com.jalleto.dianbo.module.order.DataBinderMapperImpl", "com.jalleto.dianbo.module.user.DataBinderMapperImpl"};

    DataBinderMapperImpl() {
        for (String mapper : MAPPERS) {
            try {
                addMapper((DataBinderMapper) Class.forName(mapper).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | LinkageError e) {
                // not built
            }
        }
    }
}
