// Stands in for the obfuscated name of a glass/blur library's defaults (haze's HazeDefaults): `a` = blur radius in dp.
package n3;

public final class e_2 {
    public static final float a = 20f;
}
