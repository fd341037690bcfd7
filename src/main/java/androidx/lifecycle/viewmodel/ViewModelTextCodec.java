/*
 * Holds one mutable public static int, seed, shared by every class that reads or writes it.
 */
package androidx.lifecycle.viewmodel;

public class ViewModelTextCodec {
    public static int seed = 371;
}
