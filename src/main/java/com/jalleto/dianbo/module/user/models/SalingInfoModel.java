/*
 * Serializable and without fields, so it carries no data of its own.
 */
package com.jalleto.dianbo.module.user.models;

import java.io.Serializable;

public class SalingInfoModel implements Serializable {
}
