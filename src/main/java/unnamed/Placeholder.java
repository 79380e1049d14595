package unnamed;

/**
 * Empty placeholder class, it contains nothing.
 */

public class Placeholder {
}
