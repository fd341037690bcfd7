// Stand-in for Google Play services' ApiMetadata (not on Maven Central): the metadata sent with a
// remote call, holding its compliance options.
package com.google.android.gms.common.api;

public class ApiMetadata {
    public final ComplianceOptions complianceOptions;

    public ApiMetadata(ComplianceOptions complianceOptions) {
        this.complianceOptions = complianceOptions;
    }
}
