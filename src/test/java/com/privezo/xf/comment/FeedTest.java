package com.privezo.xf.comment;

import com.privezo.xf.AppTest;

/** Moves shared by the comment and check-in tests: media on the device, list rows, the pickers. */
abstract class FeedTest extends AppTest {

}
