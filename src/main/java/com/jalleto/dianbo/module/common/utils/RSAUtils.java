/*
 * Holds RSA settings: the key algorithm, the largest plaintext block for one encryption, and the
 * ECB PKCS#1 transformation string.
 */
package com.jalleto.dianbo.module.common.utils;

/**
 * @des: rsa加密工具类
 */
public class RSAUtils {

    /**
     * 加密算法RSA
     */
    private static final String KEY_ALGORITHM = "RSA";

    /**
     * RSA最大加密明文大小
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;


    private static final String ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";


}
