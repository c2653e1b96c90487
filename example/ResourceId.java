import java.lang.reflect.Field;

/**
 * Looks a resource up by type and name in R, as a caller that holds only names does.
 * Run after the build: java -cp target/classes example/ResourceId.java TYPE NAME
 */
public class ResourceId {
    public static void main(String[] args) throws IllegalAccessException {
        if (args.length != 2) {
            System.err.println("usage: java -cp target/classes example/ResourceId.java TYPE NAME");
            System.exit(1);
        }
        Class<?> type;
        try {
            // Nested classes load by binary name, so R.string is "R$string".
            type = Class.forName("com.example.android.opengl.R$" + args[0]);
        } catch (ClassNotFoundException e) {
            System.err.println("R has no resource type '" + args[0] + "'");
            System.exit(1);
            // Unreached after exit; lets the compiler treat type as assigned.
            return;
        }
        Field field;
        try {
            field = type.getField(args[1]);
        } catch (NoSuchFieldException e) {
            System.err.println("R." + args[0] + " has no resource named '" + args[1] + "'");
            System.exit(1);
            return;
        }
        // Fields are static, so no instance is needed; styleable entries hold int arrays, the rest
        // plain ints.
        Object value = field.get(null);
        if (value instanceof int[]) {
            for (int id : (int[]) value) {
                System.out.printf("0x%08x%n", id);
            }
        } else {
            System.out.printf("0x%08x%n", (Integer) value);
        }
    }
}
