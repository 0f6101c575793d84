/*
 * Runs a ten-question multiple-choice quiz on one screen. onCreate fills parallel arrays of
 * questions, passages, three choice lists and answers, all read at the shared index cnt, and wires
 * three choice buttons and a restart button. A choice click checks that button's entry against the
 * answer, plays a sound, raises the score cnt2 on a hit and shows a dialog. Only the dialog's OK
 * advances cnt and redraws. After the last question, last() overlays a result panel and the choice
 * buttons stay disabled until restart resets both counters.
 */
package example.android.intentsample1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Quize extends Activity {
	AlertDialog.Builder alertDialog;
	private String []choices1;
	private String []choices2;
	private String []choices3;
	private String []answer;
	private String []questions;
	private String []passages;
	private MediaPlayer player;
	private MediaPlayer player2;

	Button choiceButton1;
	Button choiceButton2;
	Button choiceButton3;
	Button restartButton;
	TextView questionNumberText;
	TextView passageText;
	TextView text;
	/**
	 * Current question index, 0 to 9 while playing; it equals maxcnt once the quiz is finished,
	 * which is the state the restart handler checks for.
	 */
	private int cnt=0;
	/**
	 * Number of correct answers in the current round; last() turns it into a grade and a
	 * percentage.
	 */
	private int cnt2=0;
	/**
	 * Sizes every content array; entries exist for indices 0 to 9 only, so a larger value needs
	 * matching entries in all six arrays.
	 */
	private int maxcnt=10;
	/**
	 * Result panel built by last(); it stays null until the first finish, so restart touches it
	 * only when cnt equals maxcnt.
	 */
	LinearLayout linea;
	String string0,string1,string2,string3,string4;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);   //音量調整ボタンで音量調整（再生音）
		
		// Has to come before setContentView, because the framework refuses window features
		// requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.quize);
		
	    // Runs after setContentView because it looks up the title view in the inflated layout.
	    title1();
		questionNumberText=(TextView) findViewById(R.id.question);
		passageText=(TextView) findViewById(R.id.question1);
		choiceButton1=(Button)findViewById(R.id.button1);
		choiceButton2=(Button)findViewById(R.id.button2);
		choiceButton3=(Button)findViewById(R.id.button3);
		restartButton=(Button)findViewById(R.id.button4);
		
		questionNumberText.setTextSize(16.0f);
		passageText.setTextSize(16.0f);
		choiceButton1.setTextSize(16.0f);
		choiceButton2.setTextSize(16.0f);
		choiceButton3.setTextSize(16.0f);
		
		player=MediaPlayer.create(this, R.raw.seikai2);  //正解音
		player2=MediaPlayer.create(this, R.raw.hazure);   //不正解音

		//問題
		questions=new String[maxcnt];
		questions[0]="文章の内容が正しいのは？";
		questions[1]="文章の内容が正しいのは？";
		questions[2]="鼻濁音が含まれる単語は？";
		questions[3]="母音無声化が含まれない単語は？";
		questions[4]="漢字の表記が正しいのは？";
		questions[5]="次の単語に最も関連のある説明文は？";
		questions[6]="次の説明文に該当する単語は？";
		questions[7]="次の略号に最も関連があるのは？";
		questions[8]="次の作品に最も関連のある人名は？";
		questions[9]="次の単語に最も関連があるのは？";


		//問題の補足テキスト
		passages = new String[maxcnt];
		// Empty passages leave the second text line blank for the first five questions.
		passages[0]="";
		passages[1]="";
		passages[2]="";
		passages[3]="";
		passages[4]="";
		passages[5]="ＳＮＳ";
		passages[6]="画像だけを無声で撮影し、これに後からスタジオで台詞・ナレーション・音楽・効果音などを録音すること。";
		passages[7]="ＡＰＥＣ";
		passages[8]="エヴァンゲリオン";
		passages[9]="ブロードバンド";


		//選択肢
		choices1=new String[maxcnt];
		// The trailing ideographic spaces belong to the text, and the matching answer entry
		// repeats them exactly.
		choices1[0]="日本語は、日本語の使用人口から見れば、世界の「大国言語」。\u3000\u3000\u3000\u3000\u3000";
		choices1[1]="カガミ・コトバ・オンナ・オトコなどの古語は、「尾高型」アクセントである。\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000";
		choices1[2]="ギーギー";
		choices1[3]="耳";
		choices1[4]="違和感";
		choices1[5]="文書内に埋め込まれた、他の文書や画像などの位置情報\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000";
		choices1[6]="当てレコ";
		choices1[7]="アジア太平洋経済協力会議";
		choices1[8]="富野由悠季";
		choices1[9]="高速ネットワーク";

		



		choices2=new String[maxcnt];
		choices2[0]="日本は、面積が狭く住民も少ない。日本語も世界的に見れば、弱小言語。\u3000";
		choices2[1]="カガミ・コトバ・オンナ・オトコなどの古語は、「中高型」アクセントである。\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000";
		choices2[2]="お元気";
		choices2[3]="聴き手";
		choices2[4]="異和勘";
		choices2[5]="人間関係を構築する場を提供する、会員制のサービス\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000";
		choices2[6]="エチュード";
		choices2[7]="政府開発援助";
		choices2[8]="松本零士";
		choices2[9]="着うた";

		
		choices3=new String[maxcnt];
		choices3[0]="世界で最も多く使われている言語は、日本語である。\u3000\u3000\u3000\u3000\u3000\u3000";
		choices3[1]="カガミ・コトバ・オンナ・オトコなどの古語は、「平板型」アクセントである。\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000";
		choices3[2]="キング";
		choices3[3]="アルプス";
		choices3[4]="異和感";
		choices3[5]="webとlogの造語、インターネット上の日記\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000";
		choices3[6]="アフレコ";
		choices3[7]="欧州共同体";
		choices3[8]="庵野秀明";
		choices3[9]="起業家";


		

		//正解
		answer=new String[maxcnt];
		// Each entry is written as the same literal as one choice at that index, because the click
		// handlers compare by reference.
		answer[0]="日本語は、日本語の使用人口から見れば、世界の「大国言語」。\u3000\u3000\u3000\u3000\u3000";
		answer[1]="カガミ・コトバ・オンナ・オトコなどの古語は、「尾高型」アクセントである。\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000";
		answer[2]="キング";
		answer[3]="耳";
		answer[4]="違和感";
		answer[5]="人間関係を構築する場を提供する、会員制のサービス\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000";
		answer[6]="アフレコ";
		answer[7]="アジア太平洋経済協力会議";
		answer[8]="庵野秀明";
		answer[9]="高速ネットワーク";

		
		// Shows question 1; the OK handlers and restart redraw later questions the same way.
		choiceButton1.setText(choices1[0]);
		choiceButton2.setText(choices2[0]);
		choiceButton3.setText(choices3[0]);
		int questionNumber=cnt+1;
		questionNumberText.setText("第"+questionNumber+"問："+ questions[0]);
		passageText.setText(passages[0]);
		
		choiceButton1.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				alertDialog=new AlertDialog.Builder(Quize.this);
				alertDialog.setTitle("Information");

				// The comparison uses ==, which is true here because identical string literals in
				// one class are interned to a single object. For question 0, choices1[0] and
				// answer[0] are the same literal, so it matches.
				if(choices1[cnt]==answer[cnt]){
					cnt2++;
					player.start();
					// Index 9 is the last question, so the final hit omits the running score,
					// which the result panel shows instead.
					if(cnt!=9){
						alertDialog.setMessage("正解です！"+"現在"+cnt2+"点");
					}else{
						alertDialog.setMessage("正解です！");
					}
				}else{
					player2.start();
					// A miss leaves the score unchanged and names the right answer, trailing
					// spaces included.
					alertDialog.setMessage("残念！不正解です\n"+"正解は..."+answer[cnt]+"　でした");

				}
				alertDialog.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						// Sets RESULT_OK on every OK press, so any caller reading the result sees
						// it once at least one answer has been confirmed.
						setResult(RESULT_OK);
						// cnt moves only here. After the tenth OK it becomes 10, which is no
						// longer below maxcnt, so the else branch ends the quiz.
						cnt++;
						if(cnt<maxcnt){
							passageText.setText(passages[cnt]);
							choiceButton1.setText(choices1[cnt]);
							choiceButton2.setText(choices2[cnt]);
							choiceButton3.setText(choices3[cnt]);
							int questionNumber=cnt+1;
							questionNumberText.setText("第"+questionNumber+"問："+ questions[cnt]);
						}else{
							last();
							// Disabling the buttons keeps the handlers from indexing the arrays
							// with cnt equal to 10.
							choiceButton1.setEnabled(false);
							choiceButton2.setEnabled(false);
							choiceButton3.setEnabled(false);

						}

					}
				});

				alertDialog.create();
				alertDialog.show();
			}
		});

		choiceButton2.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				alertDialog=new AlertDialog.Builder(Quize.this);
				alertDialog.setTitle("Information");

				// Same flow as the first button, but it checks choices2; the OK handler below
				// repeats the advance logic.
				if(choices2[cnt]==answer[cnt]){
					cnt2++;
					player.start();
					if(cnt!=9){
						alertDialog.setMessage("正解です！"+"現在"+cnt2+"点");
					}else{
						alertDialog.setMessage("正解です！");
					}
				}else{
					player2.start();
					alertDialog.setMessage("残念！不正解です\n"+"正解は..."+answer[cnt]+"　でした");
				}
				alertDialog.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						setResult(RESULT_OK);
						cnt++;
						if(cnt<maxcnt){
							passageText.setText(passages[cnt]);
							choiceButton1.setText(choices1[cnt]);
							choiceButton2.setText(choices2[cnt]);
							choiceButton3.setText(choices3[cnt]);
							int questionNumber=cnt+1;
							questionNumberText.setText("第"+questionNumber+"問："+ questions[cnt]);
						}else{
							last();
							choiceButton1.setEnabled(false);
							choiceButton2.setEnabled(false);
							choiceButton3.setEnabled(false);
						}

					}
				});

				alertDialog.create();
				alertDialog.show();
			}
		});	
		
		choiceButton3.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				alertDialog=new AlertDialog.Builder(Quize.this);
				alertDialog.setTitle("Information");

				// Same flow again for choices3.
				if(choices3[cnt]==answer[cnt]){
					cnt2++;
					player.start();
					if(cnt!=9){
						alertDialog.setMessage("正解です！"+"現在"+cnt2+"点");
					}else{
						alertDialog.setMessage("正解です！");
					}
				}else{
					player2.start();
					alertDialog.setMessage("残念！不正解です\n"+"正解は..."+answer[cnt]+"　でした");
				}
				alertDialog.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						setResult(RESULT_OK);
						cnt++;
						if(cnt<maxcnt){
							passageText.setText(passages[cnt]);
							choiceButton1.setText(choices1[cnt]);
							choiceButton2.setText(choices2[cnt]);
							choiceButton3.setText(choices3[cnt]);
							int questionNumber=cnt+1;
							questionNumberText.setText("第"+questionNumber+"問："+ questions[cnt]);
						}else{
							last();
							choiceButton1.setEnabled(false);
							choiceButton2.setEnabled(false);
							choiceButton3.setEnabled(false);
						}

					}
				});

				alertDialog.create();
				alertDialog.show();
			}
		});	
		
		restartButton.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				// Undoing the end state is needed only after a finish, when linea exists and the
				// buttons are disabled. A mid-quiz restart skips this step.
				if(cnt==maxcnt){
					linea.setVisibility(LinearLayout.INVISIBLE);
					choiceButton1.setEnabled(true);
					choiceButton2.setEnabled(true);
					choiceButton3.setEnabled(true);	
				}
				// Resetting both counters before redrawing makes the screen show question 1 with a
				// zero score.
				cnt=0;
				cnt2=0;
				passageText.setText(passages[cnt]);
				choiceButton1.setText(choices1[cnt]);
				choiceButton2.setText(choices2[cnt]);
				choiceButton3.setText(choices3[cnt]);
				int questionNumber=cnt+1;
				questionNumberText.setText("第"+questionNumber+"問："+ questions[cnt]);

			}


		});	


	}

	@Override
	protected void onDestroy() {
		// Each onCreate makes new players, so these are freed here. create gives null when it fails.
		if(player!=null) player.release();
		if(player2!=null) player2.release();
		super.onDestroy();
	}

	public void title1(){
		TextView titleText=(TextView) findViewById(R.id.title);
		titleText.setTextSize(18.0f);
		titleText.setText("声優検定３級　サンプル問題\n（１０問）");
	}

	/**
	 * Builds a new vertical white panel with a yellow grade line and a score line, then adds it to
	 * the frame from the layout on top of the quiz. Each finish adds another panel, and restart
	 * only hides the newest one.
	 */
	protected void last(){
		linea=new LinearLayout(this);
		linea.setOrientation(LinearLayout.VERTICAL);
		linea.setBackgroundColor(Color.WHITE);
		linea.setGravity(Gravity.CENTER);

		text=new TextView(this);
		text.setTextSize(25.0f);
		text.setGravity(Gravity.CENTER);
		text.setBackgroundColor(Color.YELLOW);

		
		// Grading: 10 correct gives full marks, 7 to 9 a pass, and anything else a fail. For
		// example, 6 correct falls to the last branch. The & works as a logical and, since both
		// sides are booleans.
		if(cnt2==maxcnt){
			text.setText("\n満点合格!!\n\n（≧∀≦）\n");
		}else if(cnt2>=7&cnt2<=9){
			text.setText("\n合格\n\n（＾ο＾）\n");
		}else{
			text.setText("\n不合格\n\n（；ω；）\n");
		}
		linea.addView(text);
		// text is reassigned so the second line is a separate view. The field ends up pointing at
		// this one.
		text=new TextView(this);
		text.setTextSize(25.0f);
		text.setGravity(Gravity.CENTER);
		// The percentage assumes ten questions, so 7 correct shows 70.
		text.setText("\n\nお疲れ様でした！\n\n"+"正解率："+cnt2*10+"％");
		linea.addView(text);	
		FrameLayout fra=(FrameLayout) findViewById(R.id.frame);
		fra.addView(linea);

	}


}
