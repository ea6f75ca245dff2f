/*
 * Captures what identifies an installed package for comparison: its name, its version name, a set
 * of SHA-512 digests of its signing certificates, and a service-availability flag the caller
 * supplies. The constructor digests and encodes each signature, and equals and hashCode use all
 * four values.
 */
package customtabs;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.support.v4.media.DataClassHelpers;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class PackageSignature {
	public final String packageName;
	public final Set signatureHashes;
	public final String versionName;
	public final Boolean serviceAvailable;

	public PackageSignature(final PackageInfo packageInfo, final boolean serviceAvailable) throws NoSuchAlgorithmException {
		final String packageName = packageInfo.packageName;
		final Signature[] signatures = packageInfo.signatures;
		final Set signatureHashes = new HashSet();
		// packageInfo.signatures must be non-null, as it is for a PackageInfo fetched with
		// GET_SIGNATURES.
		for (Signature signature : signatures) {
			final String base64;
			try {
				// One line, URL-safe alphabet. Identical certificates collapse to one set entry.
				base64 = Base64.encodeToString(MessageDigest.getInstance("SHA-512").digest(signature.toByteArray()), Base64.NO_WRAP | Base64.URL_SAFE);
			} catch (NoSuchAlgorithmException e) {
				// A missing SHA-512 provider surfaces as an unchecked IllegalStateException.
				throw new IllegalStateException("Platform does not supportSHA-512 hashing");
			}
			signatureHashes.add(base64);
		}
		final String versionName = packageInfo.versionName;
		this.packageName = packageName;
		this.signatureHashes = signatureHashes;
		this.versionName = versionName;
		this.serviceAvailable = serviceAvailable;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj != null && obj instanceof PackageSignature) {
			PackageSignature packageSignature = (PackageSignature) obj;
			return packageName.equals(packageSignature.packageName) &&
					versionName.equals(packageSignature.versionName) &&
					serviceAvailable == packageSignature.serviceAvailable &&
					signatureHashes.equals(packageSignature.signatureHashes);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int multiplier = 92821;
		int hash = this.packageName.hashCode() * multiplier;
		hash = DataClassHelpers.hashStep(versionName, hash, multiplier);
		// serviceAvailable is boxed from a primitive in the constructor, so this unboxing never
		// meets null; true adds 1.
		hash += serviceAvailable ? 1 : 0;
		Iterator signatureHashes = this.signatureHashes.iterator();
		while (signatureHashes.hasNext()) {
			// Each digest string is folded in as hash times 92821 plus its hashCode. With a
			// running value x and one digest d, the result is x * 92821 + d.hashCode().
			hash = hash * multiplier + ((String) signatureHashes.next()).hashCode();
		}
		return hash;
	}
}
