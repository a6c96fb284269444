/*
 * Backs the order appeal screen: initData fills a flow layout with six fixed appeal reasons as
 * selectable tags and keeps a character counter beside the content field up to date. getTypeText
 * later maps the flow layout's selection back to a reason's text. It depends on tagModels, which
 * is set only when initData runs.
 */
package com.jalleto.dianbo.module.order.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.models.TagModel;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.flowlayout.FlowLayout;
import com.jalleto.dianbo.module.common.views.flowlayout.TagAdapter;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.databinding.OrderActivityAppealBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AppealViewModel extends BaseViewModel<OrderActivityAppealBinding> {

    /**
     * Backing list for the tags; the positions the flow layout reports as selected index into it.
     */
    List<TagModel > tagModels;

    public AppealViewModel(OrderActivityAppealBinding binding) {
        super(binding);
    }

    /**
     * Returns the text of a selected reason, or null when nothing is selected; if the set holds
     * more than one position, the one its iterator yields first is used.
     */
    public String getTypeText(){
        Set<Integer> list = getBinding().tagFlowLayout.getSelectedList();
        if(list.size() > 0) {
            Iterator<Integer> iterator = list.iterator();
            int position = iterator.hasNext() ? iterator.next() : 0;
            return tagModels.get(position).getText();
        }else
            return null;
    }

    @Override
    protected void initData(LoadState state) {
        super.initData(state);
        getTagList();

        // getTagList builds a new list on each call, so this second call leaves tagModels pointing
        // at the same list the adapter shows, keeping selected positions aligned with it.
        getBinding().tagFlowLayout.setAdapter(new TagAdapter<TagModel>(getTagList()) {
            @Override
            public View getView(FlowLayout parent, int position, TagModel tagModel) {
                TextView tagView = (TextView) View.inflate(getContext(), R.layout.order_appeal_item_tag,null);
                tagView.setText(tagModel.getText());
                return tagView;
            }
        });

        getBinding().etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-reads the field's full length on every change, so typing the 12th character
                // shows 12/500.
                getBinding().tvNumber.setText(getBinding().etInputContent.getText().length()+"/500");
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 申诉类型
     */
    private List<TagModel > getTagList(){
        tagModels = new ArrayList<>();
        tagModels.add(new TagModel("未收到货"));
        tagModels.add(new TagModel("商家违反7天无理由退货"));
        tagModels.add(new TagModel("商家收货后不退款"));
        tagModels.add(new TagModel("虚假发货"));
        tagModels.add(new TagModel("假货申诉"));
        tagModels.add(new TagModel("其他"));
        return tagModels;
    }

    public boolean checkMsg(){
        return true;
    }

}
