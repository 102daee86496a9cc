// Stand-in for deepcopy (com.bennyhuo.kotlin.deepcopy), which is not served here, with only the members the app calls: a marker interface.
package com.bennyhuo.kotlin.deepcopy.reflect;

public interface DeepCopyable {
}
