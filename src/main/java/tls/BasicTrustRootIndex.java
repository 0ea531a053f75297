/*
 * Indexes CA certificates by subject so OkHttp can find the trusted CA that issued and signed a
 * given certificate. The constructor groups the certificates under their subject principal. A
 * lookup takes the child's issuer, fetches that group and returns the first candidate whose public
 * key verifies the child's signature, or null. Equality and hash code depend only on this map.
 */
package tls;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import javax.security.auth.x500.X500Principal;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.tls.TrustRootIndex;

public final class BasicTrustRootIndex implements TrustRootIndex {
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> subjectToCaCerts;

    public BasicTrustRootIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<>();
        for (X509Certificate caCert : caCerts) {
            X500Principal subject = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subject, "caCert.subjectX500Principal");
            Set<X509Certificate> certs = map.get(subject);
            if (certs == null) {
                // LinkedHashSet drops duplicate certificates and keeps insertion order, so
                // candidates are tried in the order they were passed in.
                certs = new LinkedHashSet<>();
                map.put(subject, certs);
            }
            certs.add(caCert);
        }
        this.subjectToCaCerts = map;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(final X509Certificate child) {
        X500Principal issuer = child.getIssuerX500Principal();
        Set<X509Certificate> candidates = this.subjectToCaCerts.get(issuer);
        if (candidates == null) {
            // No given CA has a subject equal to the child's issuer.
            return null;
        }
        for (X509Certificate ca : candidates) {
            try {
                // verify throws on a wrong key or a bad signature, which separates CAs that share
                // one subject name.
                child.verify(ca.getPublicKey());
                return ca;
            } catch (Exception e) {
                // Not signed by this candidate; try the next one.
            }
        }
        return null;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BasicTrustRootIndex) || !Intrinsics.areEqual(((BasicTrustRootIndex) other).subjectToCaCerts, this.subjectToCaCerts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.subjectToCaCerts.hashCode();
    }
}
