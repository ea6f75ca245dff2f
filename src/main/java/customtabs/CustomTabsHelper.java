/*
 * Picks a browser package for opening web pages. resolvePackage asks the package manager for
 * activities that handle viewIntent and keeps those whose filter accepts both http and https with
 * no host limits. For each one it asks the BrowserMatcher about a descriptor with Custom Tabs
 * support and one without; the first is asked only when the package exposes the Custom Tabs
 * service action. Accepted descriptors become PackageSignature entries, and one of them is
 * returned, or null.
 */
package customtabs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;

import net.openid.appauth.browser.BrowserDescriptor;
import net.openid.appauth.browser.BrowserMatcher;

public abstract class CustomTabsHelper {
	public static PackageSignature resolvePackage(Context context, BrowserMatcher browserMatcher) {
		try {
			PackageManager packageManager = context.getPackageManager();
			ArrayList packageSignatures = new ArrayList();
			// MATCH_ALL needs API 23. The resolved filter is what the scheme checks below read.
			int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PackageManager.MATCH_ALL | PackageManager.GET_RESOLVED_FILTER : PackageManager.GET_RESOLVED_FILTER;
			Iterator iterator = packageManager.queryIntentActivities(viewIntent, flags).iterator();
			boolean hasScheme;
			while (iterator.hasNext()) {
				hasScheme = false;
				ResolveInfo resolveInfo = (ResolveInfo) iterator.next();
				// Only browsers that handle both http and https for any host qualify
				if (resolveInfo.filter.hasAction("android.intent.action.VIEW") && resolveInfo.filter.schemesIterator() != null && resolveInfo.filter.authoritiesIterator() == null) {
					// Both flags accumulate across the scheme list in any order; for schemes
					// [https, http] both are set on the second element and the scan ends.
					boolean hasHttp = false;
					boolean hasHttps = false;
					Iterator schemesIterator = resolveInfo.filter.schemesIterator();
					while (true) {
						if (schemesIterator.hasNext()) {
							String scheme = (String) schemesIterator.next();
							hasHttp |= "http".equals(scheme);
							hasHttps |= "https".equals(scheme);
							if (hasHttp && hasHttps) {
								hasScheme = true;
								break;
							}
						} else {
							break;
						}
					}
				}
				if (hasScheme) {
					try {
						// PackageSignature needs the signatures to hash certificates.
						PackageInfo packageInfo = packageManager.getPackageInfo(resolveInfo.activityInfo.packageName, PackageManager.GET_SIGNATURES);
						String packageName = resolveInfo.activityInfo.packageName;
						Intent intent = new Intent();
						intent.setAction("android.support.customtabs.action.CustomTabsService");
						intent.setPackage(packageName);
						// resolveService with no flags returns null when the package offers no
						// service for that action.
						boolean serviceAvailable = packageManager.resolveService(intent, 0) != null;
						// A package can be added twice, once per flag, if the matcher accepts both
						// descriptors.
						if (serviceAvailable && browserMatcher.matches(new BrowserDescriptor(packageInfo, true))) {
							packageSignatures.add(new PackageSignature(packageInfo, true));
						}
						if (browserMatcher.matches(new BrowserDescriptor(packageInfo, false))) {
							packageSignatures.add(new PackageSignature(packageInfo, false));
						}
					} catch (PackageManager.NameNotFoundException ignore) {
					}
				}
			}
			// Prefer a package that provides the Custom Tabs service, else the first one found
			iterator = packageSignatures.iterator();
			PackageSignature packageSignature = null;
			// With entries [A without service, B with service], A is held first, then B replaces
			// it and the loop stops. With [A, C] both lacking the service, A stays. An empty list
			// returns null.
			while (iterator.hasNext()) {
				PackageSignature candidate = (PackageSignature) iterator.next();
				if (candidate.serviceAvailable) {
					packageSignature = candidate;
					break;
				}
				if (packageSignature == null) {
					packageSignature = candidate;
				}
			}
			return packageSignature;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * The PackageSignature constructor declares a checked exception, which forces the outer catch.
	 * T is inferred as unchecked and the cast is erased, so the original Throwable propagates
	 * without a throws clause. The RuntimeException return type lets callers write throw before
	 * the call.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		throw (T) th;
	}

	public static final Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
}
