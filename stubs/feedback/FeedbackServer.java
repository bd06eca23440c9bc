package feedback;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the feedback server, which the project does not have: a message sent is kept, one
 * a line, in the app's file feedback.txt.
 */
public final class FeedbackServer {
    public static final String FILE_NAME = "feedback.txt";

    public static void send(Context context, String message) {
        try (FileOutputStream out = context.openFileOutput(FILE_NAME, Context.MODE_APPEND)) {
            out.write((message.replace('\n', ' ') + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
