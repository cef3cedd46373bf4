package s4;

/**
 * Ad SDK stand-in: the mediation adapter creator (no mediation here).
 */
public class n30 {
}
