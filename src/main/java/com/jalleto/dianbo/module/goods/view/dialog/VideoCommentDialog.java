package com.jalleto.dianbo.module.goods.view.dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogCommentBinding;
import com.jalleto.dianbo.module.goods.viewmodel.CommentDialogViewModel;

/**
 * The comment sheet of a short video: its list, paging, replies, delete, copy and report are
 * CommentDialogViewModel's.
 */
public class VideoCommentDialog extends BottomSheetDialog {
    private final CommentDialogViewModel viewModel;

    public VideoCommentDialog(Activity activity, String videoId, String salesmanId,
                              CommentDialogViewModel.OnCommentNumChangeListener listener) {
        super(activity, R.style.goods_BottomSheetDialog);
        GoodsDialogCommentBinding binding = GoodsDialogCommentBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        viewModel = new CommentDialogViewModel(binding, videoId, salesmanId, activity, listener);
        binding.setViewmodel(viewModel);
        // the binding's first pass sets the X's listener from its (unset) listener variable, so it runs before ours
        binding.executePendingBindings();
        binding.ivClose.setOnClickListener(v -> dismiss());
        setOnDismissListener(d -> viewModel.destroy());
        // opened whole, so the entry bar under the list is on screen
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public CommentDialogViewModel getViewModel() {
        return viewModel;
    }
}
