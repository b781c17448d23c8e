/*
 * Stand-in for the Fragmentation library (not served by any registry): the type of a screen
 * change's animation. Animations are not rebuilt here; screens change without one.
 */
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
}
