package com.calvetec.in_story_library.help

import androidx.core.content.FileProvider

/**
 * Hands the saved stories to other apps (open, share); its own class so that its manifest entry
 * stays apart from other FileProviders of the app.
 */
class StoryFileProvider : FileProvider()
