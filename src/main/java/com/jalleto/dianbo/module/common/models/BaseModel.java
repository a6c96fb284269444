package com.jalleto.dianbo.module.common.models;

import androidx.databinding.BaseObservable;
import java.io.Serializable;

/**
 * Envelope of every backend answer: code, message and the data of the request.
 */
public class BaseModel<T> extends BaseObservable implements Serializable {
    private int code;
    private String message;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * The server answers code 200 when a request succeeded.
     */
    public boolean isSuccess() {
        return code == 200;
    }
}
