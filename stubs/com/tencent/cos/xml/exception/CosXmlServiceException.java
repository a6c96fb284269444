// Stand-in for the Tencent COS SDK (com.tencent.cos.xml): a failure answered by the storage
// service. The local stand-in never answers one.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
