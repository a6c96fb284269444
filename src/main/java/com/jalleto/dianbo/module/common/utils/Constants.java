package com.jalleto.dianbo.module.common.utils;

/**
 * Keys of intent extras and bundles, request and result codes, and the hosts of the app's
 * "xiaoyubobo://host?..." links, shared by the modules.
 */
public class Constants {
    /** Seed of the key that encrypts the stored login token (see UserInfoCache). */
    public static final long KEY = 20200101L;
    /** Two taps closer than this (ms) count as a double tap. */
    public static final long DOUBLE_CLICK_DURATION = 500;

    public static final int REQUEST_CODE_APP_INSTALL = 10086;
    public static final int REQUEST_CODE_UPDATE_CITY = 10087;

    public static final String TAB_NAME = "tab_name";
    public static final String PAY_TYPE = "pay_type";
    public static final String SEARCH_KEY = "search_key";
    public static final String FROM_PAGE = "from_page";
    public static final String TRACE_BUNDLE = "trace_bundle";

    /** Hosts of xiaoyubobo:// links (deep links and banners), and the extra for the search word. */
    public static final String HOST_SEARCH = "search";
    public static final String HOST_LIVE = "live";
    public static final String HOST_QUERY = "query";
    public static final String HOST_GOODS_DETAIL = "goodsDetail";
    public static final String HOST_H5 = "h5";
    public static final String HOST_SEARCH_KEY = "search_key";

    public static class Goods {
        public static final String SHOPPING_GUIDE_ID = "shopping_guide_id";
        public static final String SHOPPING_GUIDE_INFO = "shopping_guide_info";
        public static final String SHOPPING_GUIDE_MODEL = "shopping_guide_model";
        public static final String SHOW_GUIDE_GOODS_LISTENER = "show_guide_goods_listener";
        public static final String CATEGORY_ID = "category_id";
        public static final String CATEGORY_TITLE = "category_title";
        public static final String LEVEL = "level";
        public static final String CURRENT_CONNECT_ID = "current_connect_id";
        public static final String GOODS_ID = "goods_id";
        public static final String GOODS_INFO = "goods_info";
        public static final String GOODS_MODEL = "goods_model";
        public static final String GOODS_URL = "goods_url";
        public static final String IS_SINGLE_GOODS = "is_single_goods";
        public static final String PAY_CODE = "pay_code";
        public static final String TAB_TYPE = "tab_type";
        public static final String VIDEO_FROM = "video_from";
        public static final String VIDEO_ID = "video_id";
        public static final String VIDEO_KEYWORD = "video_keyword";
        public static final String VIDEO_LIST_DATA = "video_list_data";
        public static final String VIDEO_PAGE = "video_page";
        public static final String VIDEO_TYPE = "video_type";
        public static final String VIDEO_URL = "video_url";
    }

    public static class Order {
        /** Extra: the tab to open in the order list. */
        public static final String STATUS = "status";
        public static final String ORDER_ID = "order_id";
        public static final String ORDER_STATUS = "order_status";
        public static final String ORDER_AMOUNT = "order_amount";
        public static final String ORDER_DETAIL_ID = "order_detail_id";
        public static final String ORDER_GOOD_MODEL = "order_good_model";
        public static final String ORDER_IS_REPEAT = "order_is_repeat";
        /** The order list's tabs, by position; the list asks the backend for the tab's orders by it. */
        public static final int STATUS_WAIT_PAY = 1;
        public static final int STATUS_WAIT_CONFIRMED = 2;
        public static final int STATUS_RESERVED = 3;
        public static final int STATUS_WAIT_DELIVERED = 4;
        public static final int STATUS_WAIT_RECEIVED = 5;
        /** The returns tab: it lists returns, not orders. */
        public static final int STATUS_RETRUEN_GOODS = 6;
    }

    public static class Address {
        public static final String ADDRESS_MODEL = "address_model";
        public static final String ADDRESS_LIST_TYPE = "address_list_type";
        public static final int ADDRESS_SELECT_TYPE = 1;
        public static final int ADDRESS_LIST_RESULT_CODE = 2001;
    }

    public static class User {
        public static final String CHAT_INFO = "chat_info";
        public static final String NICK_NAME = "nick_name";
        public static final String EVALUATE_INFO_MODEL = "evaluate_info_model";
        public static final String USER_CENTER_MODEL = "user_center_model";
        public static final int UPDATE_NICKNAME_RESULT_CODE = 3001;
    }
}
