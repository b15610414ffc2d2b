// Stand-in for a Glide component that a registry entry hands out for a resource class.
package com.bumptech.glide.provider;

public interface ResourceComponent {
}
