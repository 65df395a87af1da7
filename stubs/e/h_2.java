// Stand-in for AndroidX AppCompatActivity: a plain framework Activity.
package e;

public class h_2 extends android.app.Activity {
}
