// Stand-in for Fragmentation (me.yokeyword.fragmentation), which is not served here, with only the members the app calls.
package me.yokeyword.fragmentation.anim;

/** The transition of fragment changes; this stand-in animates none. */
public class FragmentAnimator {
}
