// Stand-in for the Tencent COS SDK (com.tencent.cos.xml): a finished upload and where the object
// is kept.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public final String accessUrl;

    public CosXmlResult(String accessUrl) {
        this.accessUrl = accessUrl;
    }

    public String printResult() {
        String text = "accessUrl=" + accessUrl;
        System.out.println(text);
        return text;
    }
}
