package com.jalleto.dianbo.module.goods.model;

/**
 * An item of the full-screen animation queue: a gift or a purchase.
 */
public class BaseAnimationModel<T> {
    private int animationType;
    private T animationModel;

    public int getAnimationType() {
        return animationType;
    }

    public void setAnimationType(int animationType) {
        this.animationType = animationType;
    }

    public T getAnimationModel() {
        return animationModel;
    }

    public void setAnimationModel(T animationModel) {
        this.animationModel = animationModel;
    }
}
