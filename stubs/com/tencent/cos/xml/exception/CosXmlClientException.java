// Stand-in for the Tencent COS SDK (com.tencent.cos.xml): a failure on this side (e.g. the file
// could not be read or stored).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
