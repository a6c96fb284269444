package com.jalleto.dianbo.module.common.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.views.filterview.FilterItemModel;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The choices of the age and gender filters, read from the app's assets (id as the server's
 * ageTier / gender value, name as shown).
 */
public class AssetsUtils {

    public static List<FilterItemModel> getAgeData() {
        return read("filter_age.json");
    }

    public static List<FilterItemModel> getSexData() {
        return read("filter_sex.json");
    }

    private static List<FilterItemModel> read(String name) {
        try (Reader reader = new InputStreamReader(BaseApplication.getAppInstance().getAssets().open(name), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<List<FilterItemModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
