// Stand-in for Glide's poolable key: the two references it holds while in use.
package com.bumptech.glide.util;

public class PoolableKey {
    public Object first;
    public Object second;
}
