// Stand-in for the class the binding compiler generates for the app: hands on to the app's mapper
// com.jalleto.dianbo.DataBinderMapperImpl, which brings in the module mappers through
// collectDependencies(). It is looked up by name, as the stand-in also builds without the app.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.jalleto.dianbo.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app's DataBinderMapperImpl is not built", e);
        }
    }
}
