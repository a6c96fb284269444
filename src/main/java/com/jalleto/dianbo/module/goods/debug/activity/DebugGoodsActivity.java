/*
 * Activity that runs the superclass onCreate and then calls login, whose body is empty, so it sets
 * no content of its own.
 */
package com.jalleto.dianbo.module.goods.debug.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class DebugGoodsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        login();
    }

    private void login() {
    }

}
