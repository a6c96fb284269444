/*
 * Copies the identifier from each OidResult into the static D.oid, replacing any earlier value.
 */
package cn.zenbedex.android.shell.common;

import cn.zenbedex.android.oid.OidListener;
import cn.zenbedex.android.oid.OidResult;

final class DeviceIdCallback implements OidListener {

    @Override
    public void onResult(OidResult result) {
        D.oid = result.getOid();
    }

}
