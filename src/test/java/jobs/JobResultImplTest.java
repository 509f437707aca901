package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class JobResultImplTest {

    @Test
    public void factoriesSetStateAndClampNegativeTimes() {
        JobResult<String> done = JobResultImpl.completeWithData("x");
        assertEquals(JobResultState.Complete, done.getState());
        assertEquals("x", done.getData());
        assertEquals(-1L, done.getTimeout());
        assertNull(JobResultImpl.complete().getData());

        assertEquals(JobResultState.GoAsync, JobResultImpl.goAsync(-5).getState());
        assertEquals(0L, JobResultImpl.goAsync(-5).getTimeout());
        assertEquals(300L, JobResultImpl.goAsync(300).getTimeout());
        assertEquals(JobResultState.GoDelay, JobResultImpl.goDelay(-500).getState());
        assertEquals(0L, JobResultImpl.goDelay(-500).getTimeout());
    }
}
