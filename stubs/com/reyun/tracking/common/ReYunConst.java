// Stand-in for the ReYun tracking SDK's constants (com.reyun.tracking): the business types that
// the in-tree ReYunScreenObserver keys its observers by. Nothing in the app names one.
package com.reyun.tracking.common;

public class ReYunConst {
    public enum BusinessType {
    }
}
