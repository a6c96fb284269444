/*
 * Serializable type with no fields, so its instances carry no data.
 */
package com.jalleto.dianbo.module.user.viewmodel;

import java.io.Serializable;

public class OrderDescModel implements Serializable {
}
