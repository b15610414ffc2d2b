// Stand-in for the image library's poolable key: the two references it holds while in use.
package com.bumptech.glide.util;

public class PoolableKey {
    public Object b;
    public Object c;
}
