// Stands in for okhttp3.internal.tls.TrustRootIndex (`a` is findByIssuerAndSignature).
package r4;

import java.security.cert.X509Certificate;

public interface d_2 {
    X509Certificate a(X509Certificate cert);
}
