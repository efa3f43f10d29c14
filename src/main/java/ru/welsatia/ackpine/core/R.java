package ru.welsatia.ackpine.core;

public final class R {

	private R() {}

	public static final class anim {

		public static final int ackpine_fade_out = 2130771980;

		private anim() {}
	}

	public static final class id {

		public static final int ackpine_session_commit_loading_indicator = 2131230759;

		private id() {}
	}

	public static final class layout {

		public static final int ackpine_activity_session_commit = 2131427356;

		private layout() {}
	}

	public static final class string {

		public static final int ackpine_notification_channel_description = 2131689503;

		public static final int ackpine_notification_channel_id = 2131689504;

		public static final int ackpine_notification_channel_name = 2131689505;

		public static final int ackpine_prompt_install_message = 2131689506;

		public static final int ackpine_prompt_install_message_with_label = 2131689507;

		public static final int ackpine_prompt_install_title = 2131689508;

		public static final int ackpine_prompt_uninstall_message = 2131689509;

		public static final int ackpine_prompt_uninstall_message_with_label = 2131689510;

		public static final int ackpine_prompt_uninstall_title = 2131689511;

		private string() {}
	}

	public static final class style {

		public static final int Base_Theme_Ackpine_SessionCommitActivity = 2131755068;

		public static final int Base_V16_Theme_Ackpine_SessionCommitActivity = 2131755093;

		public static final int Base_V19_Theme_Ackpine_SessionCommitActivity = 2131755094;

		public static final int Base_V21_Theme_Ackpine_SessionCommitActivity = 2131755095;

		public static final int Base_V29_Theme_Ackpine_SessionCommitActivity = 2131755110;

		public static final int Theme_Ackpine_SessionCommitActivity = 2131755268;

		public static final int WindowAnimation_Ackpine_SessionCommitActivity = 2131755380;

		private style() {}
	}
}
