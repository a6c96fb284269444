package com.jalleto.dianbo.module.common.views.filterview.listener;

import com.jalleto.dianbo.module.common.views.filterview.FilterResultModel;

/**
 * A choice made in a FilterTabView.
 */
public interface OnSelectResultListener {
    void onSelectResult(FilterResultModel resultModel);
}
