/*
 * Tests whether a resolved type's classifier carries exactly the name KnownNames.targetName,
 * usable as a one-argument Callback through the shared INSTANCE.
 */
package com.weldanor.lambdas;

import com.builtins.KnownNames;
import com.descriptors.ClassifierDescriptor;
import com.intrinsics.ArgChecks;
import com.intrinsics.Lambda;
import com.ixleza.Callback;
import com.resolve.DescriptorNames;
import com.types.ResolvedType;

public final class NamedTypeFilter extends Lambda implements Callback {
    public static final NamedTypeFilter INSTANCE = new NamedTypeFilter();

    public NamedTypeFilter() {
        super(1);
    }

    public final Boolean invoke(ResolvedType type) {
        ClassifierDescriptor descriptor = type.typeConstructor().classifier();
        if (descriptor == null) {
            return Boolean.FALSE;
        }
        // The short name is compared first, so the qualified name is built only for classifiers
        // whose simple name already matches.
        return ArgChecks.areEqual(descriptor.getName(), KnownNames.targetName.shortName()) && ArgChecks.areEqual(DescriptorNames.qualifiedNameOf(descriptor), KnownNames.targetName);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((ResolvedType) o);
    }
}
