/*
 * Binds the select-list dialog layout to the base view model with no behaviour of its own; every
 * hook keeps the base's empty default.
 */
package com.jalleto.dianbo.module.common.viewmodel;

import com.jalleto.dianbo.module.common.databinding.CommonDialogSelectListBinding;

public class SelectListViewModdel extends BaseViewModel<CommonDialogSelectListBinding> {

    public SelectListViewModdel(CommonDialogSelectListBinding binding) {
        super(binding);
    }
}
