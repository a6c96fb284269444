/*
 * Lets JavaScript in a WebView drive FMAgent through the Context given at construction. Script
 * calls init with one option value to start the agent, and can then call onEvent to get the
 * agent's result string back.
 */
package cn.zenbedex.android.shell;

import android.content.Context;
import android.webkit.JavascriptInterface;

import cn.zenbedex.android.shell.util.StringDecryptor;
import cn.zenbedex.android.shell.util.Logger2;

import java.util.HashMap;
import java.util.Map;

public class FMJsExport   {
    Context mContext;

    public FMJsExport(Context context) {
        this.mContext = context;
    }

    @JavascriptInterface
    public void init(String optionValue){
        // The map holds one entry under a decrypted key, and initWithOptions gets it together with
        // a second decrypted string.
        Map opt = new HashMap<String, String>();
        opt.put(StringDecryptor.decrypt("", "", ""), optionValue);
        FMAgent.initWithOptions(mContext, StringDecryptor.decrypt("", "", ""), opt);
        Logger2.debug(StringDecryptor.decrypt("", "", ""));

    }

    @JavascriptInterface
    public String onEvent(){
        // The string from FMAgent.onEvent is returned to script unchanged. Logging does not alter
        // it.
        String blackbox = FMAgent.onEvent(mContext);
        Logger2.debug(StringDecryptor.decrypt("", "", ""));
        return blackbox;

    }


}
