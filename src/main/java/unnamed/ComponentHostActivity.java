// Façade: androidx.activity's ComponentActivity under the name MainActivity extends.
package unnamed;

public class ComponentHostActivity extends androidx.activity.ComponentActivity {
}
