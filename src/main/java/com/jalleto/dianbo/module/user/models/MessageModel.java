/*
 * Serializable holder for message-module data: a list of message entries and a map from integer
 * keys to integer values, both stored by reference and returned unchanged through plain accessors.
 */
package com.jalleto.dianbo.module.user.models;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

//消息模块数据
public class MessageModel implements Serializable {

    private List<MessageListModel> data;
    private Map<Integer,Integer> livingSalesman;


    public List<MessageListModel> getData() {
        return data;
    }

    public void setData(List<MessageListModel> data) {
        this.data = data;
    }

    public Map<Integer, Integer> getLivingSalesman() {
        return livingSalesman;
    }

    public void setLivingSalesman(Map<Integer, Integer> livingSalesman) {
        this.livingSalesman = livingSalesman;
    }
}
