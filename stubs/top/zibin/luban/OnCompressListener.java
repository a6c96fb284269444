// Stand-in for the Luban image compressor (top.zibin.luban; served by no registry): how a
// compression went.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
