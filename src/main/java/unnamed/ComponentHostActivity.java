package unnamed;

/** androidx.activity's ComponentActivity under the name MainActivity extends. */
public class ComponentHostActivity extends androidx.activity.ComponentActivity {
}
