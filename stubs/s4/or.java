package s4;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad SDK stand-in: the ad request builder; d holds the test device ids.
 */
public class or {

    public final List<String> d = new ArrayList<>();
}
