// Stand-in for the Firebase components LazySet: providers holds providers until actualSet holds values.
package com.google.firebase.components;

import java.util.Set;

public class LazySet {
    public Set providers;
    public Set actualSet;
}
