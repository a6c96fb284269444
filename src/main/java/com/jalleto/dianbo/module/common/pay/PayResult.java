/*
 * Splits the Alipay SDK's result string into its status, result and memo parts; only the status
 * has a getter.
 */
package com.jalleto.dianbo.module.common.pay;

/**
 * Result of an Alipay payment; resultStatus "9000" means paid.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * Reads the answer of the Alipay SDK, written as "resultStatus={9000};result={...};memo={...}".
     */
    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        // Each ';'-separated part must look like key={value}; a part without "={" or a closing
        // brace is skipped, so a ';' inside a value drops that field.
        for (String part : rawResult.split(";")) {
            int open = part.indexOf("={");
            if (open < 0 || !part.endsWith("}")) {
                continue;
            }
            String key = part.substring(0, open).trim();
            // The value excludes the "={" and the final brace; the key is trimmed but the value is
            // not, and a repeated key keeps its last value.
            String value = part.substring(open + 2, part.length() - 1);
            if ("resultStatus".equals(key)) {
                resultStatus = value;
            } else if ("result".equals(key)) {
                result = value;
            } else if ("memo".equals(key)) {
                memo = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
