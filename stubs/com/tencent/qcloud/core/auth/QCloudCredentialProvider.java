// Stand-in for the Tencent Cloud core library (com.tencent.qcloud.core; served by no registry):
// what hands the storage service its credentials. The storage stand-in needs none.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
}
