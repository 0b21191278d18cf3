// Stand-in for Material Components' ChipDrawable, under its minified name: only whether the close
// icon is shown.
package app.chip;

public final class e_2 {
    /** Whether the close icon is shown. */
    public boolean K;
}
