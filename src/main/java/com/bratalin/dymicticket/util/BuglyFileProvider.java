/*
 * Empty FileProvider subclass whose behaviour is all from androidx FileProvider.
 */
package com.bratalin.dymicticket.util;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {  }
