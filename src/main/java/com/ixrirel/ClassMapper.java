/*
 * Maps a Java Class to a ClassReference: the class becomes a ClassId, then ClassFactory.create
 * builds the reference with DefaultLookup passed in two argument slots and false between them.
 */
package com.ixrirel;

import com.classfactory.ClassFactory;
import com.ixleza.Callback;
import com.intrinsics.Lambda;
import com.lookup.DefaultLookup;
import com.reflectapi.ClassReference;

import org.jetbrains.annotations.NotNull;

public final class ClassMapper extends Lambda implements Callback {
    public static final ClassMapper INSTANCE = new ClassMapper();

    public ClassMapper() {
        super(1);
    }

    @NotNull
    public final ClassReference invoke(@NotNull Class<?> cls) {
        ClassId classId = ClassIds.classIdOf(cls);
        DefaultLookup lookup = DefaultLookup.INSTANCE;
        return ClassFactory.create(classId, lookup, false, lookup);
    }

    @Override
    public Object invoke(Object arg) {
        // A non-Class argument makes this cast throw ClassCastException.
        return invoke((Class) arg);
    }
}
