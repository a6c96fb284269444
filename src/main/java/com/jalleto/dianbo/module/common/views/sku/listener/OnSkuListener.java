package com.jalleto.dianbo.module.common.views.sku.listener;

import com.jalleto.dianbo.module.common.views.sku.model.SkuAttributeModel;
import com.jalleto.dianbo.module.common.views.sku.model.SkuSelectModel;

/**
 * Choices made in a SkuSelectView.
 */
public interface OnSkuListener {
    /**
     * An attribute value was unselected.
     */
    void onUnselected(SkuAttributeModel unselectedAttribute);

    /**
     * An attribute value was selected, and some attribute is still open.
     */
    void onSelect(SkuAttributeModel selectAttribute);

    /**
     * Every attribute is chosen: this is the sku.
     */
    void onSkuSelected(SkuSelectModel sku);
}
