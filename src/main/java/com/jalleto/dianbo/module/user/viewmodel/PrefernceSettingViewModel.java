/*
 * Sets up a vertical RecyclerView of tag groups, where each row holds a TagFlowLayout. The list is
 * built in place on each load-state change, and this override does not call the base handling. For
 * each row, convert builds a TagAdapter over that group's tags, which inflates one RadioButton per
 * tag.
 */
package com.jalleto.dianbo.module.user.viewmodel;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.flowlayout.FlowLayout;
import com.jalleto.dianbo.module.common.views.flowlayout.TagAdapter;
import com.jalleto.dianbo.module.common.views.flowlayout.TagFlowLayout;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserPrefernceSettingBinding;
import com.jalleto.dianbo.module.user.models.TagGroupModel;
import com.jalleto.dianbo.module.user.models.TagModel;

import java.util.ArrayList;
import java.util.List;

public class PrefernceSettingViewModel extends BaseViewModel<UserPrefernceSettingBinding> {
    public PrefernceSettingViewModel(UserPrefernceSettingBinding binding) {
        super(binding);
    }

    @Override
    protected void onLoadStateChanged(LoadState loadState) {
        // A new list and a new adapter are made on every call, replacing whatever the RecyclerView
        // showed before.
        List<TagGroupModel> mList = new ArrayList<>();
        TagGroupModel model = new TagGroupModel();
        // The single group gets an empty list rather than null, so its TagAdapter has a list and
        // the row shows no tags.
        model.setTagList(new ArrayList<>());
        mList.add(model);
        getBinding().recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerview.setAdapter(new BaseQuickAdapter<TagGroupModel, BaseViewHolder>(R.layout.user_item_list_prefernce_setting, mList) {
            @Override
            protected void convert(BaseViewHolder helper, TagGroupModel item) {
                TagFlowLayout tagFlowLayout = helper.getView(R.id.item_tagflowlayout);
                // A new TagAdapter is made on each bind, so a recycled row takes the tags of the
                // item it now shows.
                TagAdapter adapter = new TagAdapter<TagModel>(item.getTagList()) {
                    @Override
                    public View getView(FlowLayout parent, int position, TagModel o) {
                        // Inflated without a parent, and the cast requires the root of
                        // user_item_tag to be a RadioButton.
                        RadioButton tv = (RadioButton) View.inflate(PrefernceSettingViewModel.this.getContext(), R.layout.user_item_tag, null);
                        tv.setText("==================");
                        return tv;
                    }
                };
                tagFlowLayout.setAdapter(adapter);
            }
        });
    }
}
