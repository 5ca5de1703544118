/*
 * Runs one game of hand cricket between the signed-in user and an opponent picked by the launching
 * screen, where each tap on a hand image from zero to six plays one ball. onCreate reads the
 * opponent's name and avatar indices from the intent, and reads the ball limit, the user's name
 * and photo, and the stored win count from shared preferences. It then binds the views and sends
 * all seven hand taps into updateScoreAndCheckOuts. That method holds the whole match: the user
 * bats first and the computer second, and an innings ends when both hands match or the ball count
 * passes the limit. A win adds one to the stored count through YouWon, and once the result is
 * decided every later tap is ignored.
 */
package com.telvovo.handcricket;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Random;

/**
 * Match state lives in plain instance fields that are set once and never reset, so one instance of
 * this activity plays at most one match; a new game needs a fresh launch.
 */
public class GamingActivity extends AppCompatActivity {
    /**
     * Every view field is bound once in onCreate after setContentView, and the click handlers and
     * updateScoreAndCheckOuts use them directly, so no game logic may run before those
     * findViewById calls.
     */
    TextView Score, Score2, OversBoard, Out,Restart,OverUp,playerOneProfileName,playerTwoProfileName;
    LinearLayout AllHands;
    ImageView Zero, One, Two, Three, Four, Five, Six,Result,OurResult,player1Batting,player2Batting;
    CircleImageView PlayerOneProfileImage,PlayerTwoProfileImage;
    Context context;
    /**
     * won holds the stored win count as read once in onCreate; YouWon writes won plus one back, so
     * the value here is the count from before this match.
     */
    int randomName,randomPhoto,won;
    /**
     * Opponent display names, indexed by the "randName" intent extra; the launching screen must
     * pass an index from 0 to PlayerTwo.length minus one.
     */
    String[] PlayerTwo={"Summer Raymond","Bruce Golden","Hanna Robles","Jan Anthony","Adyson Fitzgerald",
            "Mateo Dominguez","Maya Miranda","Lara Shepard","Heaven Becker","Leilani Howard","Felicity Villanueva","Cale Marquez","Fernando Olsen","Cindy Noble","Abdiel Reilly",
            "Allie Rivas","Sincere Cordova","Bradyn Lynn","Yasmine Mejia","Jillian Adkins","Yaretzi Glass","Beckham Armstrong","Giada Owens","Quincy Wilson","Rylie Frazier",
            "Owen Banks","Whitney Johnson","Annika Cole","Janae Osborn","Tori Johnston","Kenny Hodge","Kylee Vazquez","Janiyah Lawson","Pierce Le","Aisha Humphrey","Ernest Dunn"
            ,"Tia Newton","Danika Miles","Elena Rubio","Natalya George","Marco Collins","Charles Cohen","Ashlee Cherry","Gael Chavez","Alaina Montgomery","Lucy Macias","Macey Abbott",
            "Ainsley Bates","Theodore Grant","Larry Solomon","Aurora Wells","Amaris Koch","Mayra Ali","Nayeli Camacho","Hector Bean","Zachariah Barker","Alden Stark","Armando Travis"
            ,"Keyla Bond","Yandel Yoder","Deandre Riggs","Terrell Mcclure","Frank Kaufman","Khalil Tanner","Jabari Phelps","Aiden Hart","Dustin Joyce","Brooklynn Mack","Walter Lyons"
            ,"Julius Jefferson","Johnathon Garrett","Demarion Hinton","Elliana Ferguson","Trevin Austin","Gilberto Vaughn","Lizbeth Nicholson","Melanie Diaz","Karlie Eaton","Jesus Khan"
            ,"Draven Contreras","Rigoberto Bowers","Jamarcus Mosley","Chaz Mccullough","Mia Hammond","Krish Morales","Adonis Thomas","Dayami Cruz","Jadyn Valentine","Selah Dyer","Teagan Bauer"
            ,"Elian Alvarez","Hannah Wolf","Alison Hopkins","Helena Higgins","Noe Mooney","Hudson Avila","Edith Gentry","Dayton Huff","Nickolas Lambert","Frida Meyers","Xzavier Taylor","Kaitlin Soto"
            ,"Kamron Duncan","Liana Ramirez","Danica Knight","Johnathan Collier","Wendy Livingston","Kaiden Gilbert","Aliyah Patterson","Jordan Holmes","Kael Reynolds","Karli Zamora","Rebecca Strickland"
            ,"Christina Wright","Diamond Wilkinson","Ada Ho","Ricky Lewis","Ryann Freeman","Jamal Petersen","Garrett Vargas","Brent Washington","Courtney Sampson","Kenna Reed","Benjamin Moody","Pedro Glover"
            ,"Selena Ibarra","Leroy Mason","Savanna Hill","Roberto Adams","Kaeden Gray","Magdalena Fox","Gilbert Obrien","Giovani Wilkins","Cole Hays","Damien Payne","Kiersten Miller","Omari Hudson","Kade Zuniga"
            ,"Gisselle Sutton","Immanuel Greer","Duncan Morrow","Adalyn Thompson","Cadence Bonilla","Cora Crosby","Kamryn Leblanc","Sarahi Key","Erik Blackburn","Yael Lloyd","Monserrat Bird","Maci Dorsey","Sergio Farley"
            ,"Ayaan Parsons","Kristin Estes","Dane Watkins","Jon Love","Jovanny Spears","Clay Guerrero","Nico Ross","Wayne Holder","Simon Hawkins","Nicolas Barron","Raelynn Bright","Vincent Roman","Bella Richards"
            ,"Trace Shepherd","Timothy Juarez","Allyson Gould","Bryan Sawyer","Gavin Roberts","Martin Moss","Jaylin Sims","Kian Olson","Jayvion Maxwell","Terrance Martinez","Mariyah Chaney","Javon Boyle","Elise Pruitt"
            ,"Bruno Johns","Haven Haynes","Roland Garcia","Alessandro Lucas","Izabella Park","Mariana Schroeder","Jerimiah Hampton","Jadiel Hull","Jovan Everett","Ezekiel Lindsey","Johanna Carney","Braedon Palmer"
            ,"Edgar Weeks","Carla Williams","Cordell Beard","Kayla Douglas","Marley Nash","Adolfo Morse","Toby Heath","Nola Larson","Kiley Schneider","Oliver Jacobson","Cason Burnett","Braiden Mcmillan","Dallas White"
            ,"Lucia Todd","Wyatt Crane","Stella Davidson","Mya Hansen","Zayne Byrd","German Chang","Turner Nguyen","Howard Hayden","America Gibbs","Karsyn Brooks","Sariah Colon","Chase Summers","Lane Norton","Matias Franklin"
            ,"Eric Sellers","Hunter Barry","Salma Rojas","Joyce Finley","Johnny Calhoun","Gerald Moyer","Angelica Braun","Hadley Pace","Daniel Orozco","Jaiden Harrell","Emerson Ochoa","Alexa Preston","Kate Herrera","Isaac Henson"
            ,"Saul Hale","Kailyn Maddox","Alonzo Mcpherson","Skyler Webster","Carlie Stanley","Itzel Mayer","Edwin Kaiser","Talan Cross","Neveah Bernard","Rhys Dalton","Amaya Kennedy","Grace Wiley","Chad Russo","Stephen Gomez"
            ,"Rosemary Mendoza","Catalina Acevedo","Bryson Graham","Adam Beasley","Aracely Barton","Hailee Yates","Davon Mccormick","Kayden Gross","Taylor Underwood","Zack Young","Paul Riddle","Jaxson Mcclain","Briley Mcintosh"
            ,"Eli Cameron","Landon Luna","Grady Brennan","Maddison Rodriguez","Landen Davies","Zoey Aguirre","Jada Dudley","Alana Bautista","Ellie Buckley","Aedan Lawrence","Layton Giles","Jaydon Krause","Jakayla Marks"
            ,"Isaias Stanton","Pamela Sharp","Kayley Mills","Aileen Grimes","Donna Simpson","Blake Nixon","Thalia Mckay","Chaya Rios","Leo Whitney","Lina Booker","Zayden Fuentes","Alondra Huynh","Baylee Hanna","Kameron Velasquez"
            ,"Shamar Valdez","Ace Roach","Cash Rowland","Caroline Wise","Jovany Lucero","Jaida Fletcher","Selina Clay","Travis Sullivan","Jaime Horn","Asia Horton","Lukas Good","Josie Powell","Nicole Trevino","Aidan Branch"
            ,"Tristian Reyes","Deshawn Hubbard","Tania Edwards","Dania Schmitt","Jessie Bush","Cheyenne Anderson","Brodie Benitez","Declan Cannon","Kadence Castaneda","Kamora Schaefer","Lyric Padilla","Cloe Price","Gary Bradford"
            ,"Marcelo Patton","Saige Burke","Laci Erickson","Zackary Brown","Reynaldo Webb","Kenneth Small","Dax Ellison","Jaylin Buck","Jefferson Elliott","Aria Yang","Randall Arellano","Branden Munoz","William Aguilar","Lance Evans"
            ,"Alberto Irwin","Royce Rice","Marianna Swanson","Harry Snow","Liberty Serrano","Sienna Berger","Diya Barajas","Enrique Moreno","Santino Smith","Cael Morrison","Raquel Salazar","Allisson Hooper","Akira Cisneros"
            ,"Broderick Paul","Terry Day","Gustavo Deleon","Nathalie Griffin","Davion Parker","Grant Gordon","Jamar Hall","Maverick Rhodes","Harrison Baker","Iliana Bender","Maxwell Tyler","Harley Jones","Reuben Page","Hayden Montes"
            ,"Deacon Wang","Sadie Frye","Amara Hahn","Rogelio Benton","Ann Arias","Beatrice Haas","Leia Osborne","Osvaldo Conley","Clark Allison","Jean Hartman","Keon Howell","Emilio Murphy","Jayleen Lester","Sandra Ayala"
            ,"Zachery Whitehead","Naima Wheeler","Wilson Mitchell","Briana Berry","Tara Wood","Justin Waters","Shyanne Ingram","Destiney Casey","Alyvia Mata","Jaylene Clarke","Jimmy Weaver","Mohammed Villarreal","Ezequiel Cuevas"
            ,"Guillermo Atkins","Brendan Clark","Gretchen Cox","Chaim Gregory","Misael Houston","Albert Fowler","Aniya Butler","Hana Cowan","Clarissa Robbins","Coby Barrett","Adrian Stephenson","Milton Hunt","Livia Copeland","Daisy Carpenter"
            ,"Kyla Leach","Maxim Bennett","Journey Pham","Shyla Chen","Delilah Hicks","Regan Black","Tristin Berg","Ramiro Medina","Jordin Knapp","Peter Conner","Jasper Walker","Jamison Keith","Kamari Costa","Makai Thornton","Kymani Chapman","Elianna Trujillo","Yosef Simon","Roselyn Townsend","Jordan Hines","Donovan Bailey","Brennen Goodman","Savanah Boone","Callum Fischer","Carmen Gibson","Melina Lin","Leila Mclaughlin","Jermaine Lynch","Yareli Dean","Scarlet Donaldson","Camryn Singleton","Eva Little","Jordyn Horne","Marlon Hoover","Sanai Kirby","Slade Torres","Sammy Carr","Kason Robinson","Jazmin Ward","Layla Mendez","Anika Pierce","Jovanni Booth","Dereon Curtis","Samson Haley","Paityn Morris","Evan Kent","Devon Blake","Aleah York","Kailey Ashley","Zaiden Frey","Isabell Beck","Nikolas Rocha", "Marin Patrick","Elsa Hardy","Makayla Dodson","Ralph Baxter","Dwayne Bolton","Darian Cummings","Christine Ritter","Taniya Gillespie","Kelly Herman","Hugo Kerr","Marvin Wilkerson","Juan Jackson","Jewel Richardson","Nathen Duran","Simone Kim","Vanessa Cobb","Valentina Boyd","Marlene Strong", "Rayna Merritt","Colin Jarvis","Lailah Fields","Kendall Oneal","Richard Wolfe","Tatum Wallace","Destiny Blackwell","Jace Ewing","Darnell Kidd","Kennedy Hester","Heath Woodward","Nolan Shea","Porter Mullins","Amari Huang","Brennan Fleming","Edward Estrada","Hadassah Cortez","Anahi Mcgrath","Chelsea Gaines", "Skylar Harding","Asa Norris","Presley Sheppard","Ansley Knox","Alissa Pearson","Xander Kline","Tristen Griffith","Kennedi Liu","Leticia Michael","Cooper Moses","Angelique Archer","Leonel Phillips","Santiago Harper","Kinsley Caldwell","Eugene Nielsen","India Mcbride","Molly Dillon","Aimee Decker","Arthur Mccann","Alina Lopez","Enzo Tate","Kristian Sloan","Kaylie Mckenzie","Geovanni Mann","Wade Hogan","Keyon Silva","Walker Dawson","Stacy Espinoza","Miguel Krueger","Britney Kirk","Manuel Ruiz","Fatima Lowery","Prince Roth","Deja Bentley","Hamza Rosario","Reese Fuller","Renee Peterson","Avery Parks","Teagan Lane","Jaylee Carlson","Gerardo Delgado","Dominique Friedman","Kristen Kramer","Zariah Mccoy","Soren Ball","Darwin Wong","Jazlyn Jenkins","Damari Hendrix","Kiana Atkinson","Luciano Hanson","Jax Mcconnell","Dominique Valenzuela","Belinda Shields","Natalie Moran","Haylee Gates","Rylan Dunlap","Noelle Sanford","Zoie Cochran","Kaia Lara","Connor Acosta","Rashad Huerta","Haley Singh","Sanaa Carter","Caiden Blevins","Eliezer Velazquez","Nia Rosales","Everett Rivera","Angeline Suarez","Braeden Villa","Sara Fry","Kierra Poole","Lillian Shelton","Ariella Cardenas","Danny Watts","Litzy Daugherty","Kathryn Matthews","Damaris Hodges","Ethen Navarro","Meredith Neal","Jensen Cain","Lily Shannon","Darion Tapia","Brittany Cook","Angela Pittman","Ava Allen","Mary Sexton","Amelie Gutierrez","Keith Frost","Lea Harrington","Francisco Conway","Savion Bruce","Julian Ortega","Braden Hutchinson","Cierra Green","Hezekiah Novak","Shayla Benjamin","Baron Avery","Carson Holland","Audrey Bass","Rocco Williamson","Makenzie Villegas","Brielle Davis","Eden Jimenez","Camille Campbell","Caleb Snyder","Shelby Barber","Marcel Velez","Kirsten Daniel","Jovani Foley","Luna Cantu","Marquise Shaw","Miracle Mcgee","Gideon Chan","Antonio Simmons","Isiah Hernandez","Payten Prince","Emmy Huffman","Jeremiah Mahoney","Maia Harrison","Averie Leon","Tanner Holden","Jeffery Rasmussen","Gabriela Warner","Audrina Gilmore", "Allison Woodard","Steve Schmidt","Zechariah Wyatt","Koen Melton","Angie Galvan","Will Peck","Aleena Levy","Zion Stevenson","Cristian Faulkner","Shania Gardner","Kareem Melendez","Mariela Jacobs","Ryland Rush","Quinton Duffy","Gina Nelson","Terrence Mcknight","Ivan Nichols","Delaney Mclean","Amiyah Holloway","Charity Foster","Jaylynn Delacruz","Warren Murillo","Malia Steele","Alexis Turner","Kiera Jensen","Landyn Bradshaw","Elisabeth Mcdowell","Orion Pratt","Rose Carrillo","Nasir Hebert","Janet Farmer","Genesis Mcfarland","Kristina Shaffer","Alanna Hayes","Raiden Andrade","Amber Porter","Jaron Francis","Yazmin Harris","Dillan Savage", "Yair Ramos","Jonathon Wade","Malaki Conrad","Kathleen Wiggins","Carleigh Saunders","Caitlyn Odonnell","Alvaro Robertson","Jayce Ayers","Greta Dickson", "Jeffrey Burch","Aliya Meadows","Camron Hardin","Arabella Forbes","Micah Chase","Bobby Welch","Jase Choi","Ibrahim Guzman","Rhett Pollard","Lorelai Hoffman","Jerry Arnold","Brayan Clayton","Leah Pitts","Bridger Haney","Iyana Ware","Kylie Goodwin","Anton Willis","Saniya Zimmerman","Arielle Herring","Xavier Meza","Casey Meyer","Ean Shah","Jamya Quinn","Jair Mcguire","Alicia Barnes","Annalise Watson","Moises Mckinney","Trevor Frank","Valeria Alexander","Nikhil Bell","Tyson Salinas","Susan Woods","Parker Henderson","Alisson Montoya","Dominick Potts","Gabrielle Pope","Jesse Stout","Peyton Yu","Kristopher Castillo","Mikaela Oliver","Kasey Cabrera","Nylah Klein","Campbell Charles","Cheyanne Franco","Izaiah Chandler","Autumn Carey","Camren Greene","Makenna Bartlett","Ronald Burton","Katie Cantrell","Sophie Rivers","Keira Russell","Case Bishop","Camila Terry","Isabela Cooper","Odin Sherman","Aliana Henry","Maribel Hancock","Siena Stone","Barrett Mcintyre","Daniella Manning","Cherish Callahan","Katherine Wilcox","Kevin Walter","Nathanial Case","Jazmyn Barrera","Sabrina Brock","Sidney Spencer","Zackery Barnett","Ayden Mathis","Cayden Walls","Thaddeus Bowen","Chanel Morton","Jade Morgan","Kaylyn Schwartz","Sierra Nolan","Maritza Whitaker","Cristofer May","Stanley Pineda","Alex Winters","Kimora English","Shawn Bridges","Quintin Brady","Armani Lang","Joey Zhang","Avery Zavala","Marcus Gallagher","Julie Marshall","Elliot Harvey","Helen Walton","Lilly Orr","Piper Mcdaniel","Kenya Peters","Jett Durham","Phillip Fisher","Micah Hatfield","Amanda Buchanan","Landin Cooke","Laurel Hurley","Leonidas Mueller","Laura Mora","Trystan House","Giuliana Kemp","Cruz Barr","Clarence Sanders","Tamara Macdonald","Antoine Mccarty","Laney Dixon","Conrad Landry","Cristina Tran","Karma Skinner","Patricia Sweeney","Jenna Blanchard","Erick Owen","Elvis Garza","Theresa Oconnor","Giovanni Vaughan","Luka Brewer","Nina Ortiz","Kinley Oneill","Zane Newman","Alexander Scott","Kenzie Holt","Heather Valencia","Adelyn Walsh","Alyssa Santiago","Trevon Vang","Derrick Gamble","Anthony Andersen","Gwendolyn Gonzalez","Kolby Galloway","Zachary Baird","Raul Richmond","Gillian Downs","Adrien David","Beau Vasquez","Skye Powers","Paxton Perry","Allan Fernandez","Dante Stafford","Alani Cervantes","Karly Myers","Frances Oconnell","Stephanie Mathews","Nathaly Molina","Margaret Ray","Rolando Gonzales","Kyan Duke","Anya Harmon","Dario Hendricks","Amya Mercer","Jessie Rose","Bryanna Campos","Alyson Dickerson","Katrina Compton","Olivia Flores","Milo Wall","Amira Jordan","Jay James","Kallie Hensley","Sonia Patel","Kash Donovan","Colton Ramsey","Sawyer Maldonado","Maeve Boyer","Jeramiah Escobar","Paloma Reeves","Isaiah Bryan","Cassius Hood","Laylah Santana","Aydan Lamb","Azul Bullock","Maleah Sandoval","Meghan Mcneil","Noel Norman","Raven Arroyo","Salvatore Browning","Brice Rodgers","Devan Weiss","Mireya Mcmahon","Cynthia Fitzpatrick","Josiah Dougherty","Kamari Garrison","Javier Reese","Caitlin Benson","Jayda Kane","Sloane Ferrell","Gunner Wagner","Tony Logan","Ronan Rich","London Bowman","Lamar Terrell","Lacey Marsh","Kelsey Monroe","Chasity Lam","Brenton Randolph","Izayah Martin","Jonathan Proctor","Mitchell Parrish","Dale Bradley","Reese Petty","Ingrid Hess","Aryanna Frederick","Trey Middleton","Lizeth Chung","Adrianna Mccarthy","Demarcus Odom","Ali Ellis","Lilia Stokes","Angelo Nunez","Elisa Ford","Paulina Rollins","Lincoln Ballard","Kamila Stewart","Silas Mullen","Mckinley Christensen","Ismael Warren","Rylee Cooley","Jaxon Weber","Mckenzie French","Ignacio Farrell","Maximilian Richard","Andy Roberson","Sage Flowers","Lilah Roy","Jonah Levine","Ryleigh Esparza","Jayvon Hobbs","Kiara Blankenship","Melany Mays","Stephany Davila","Jack Santos","Abril Stuart","Dylan Guerra","Mina Carson","Gunnar Long","Matthew Moore","Janiya Walters","Daniela Flynn","Thomas Combs","Eve Mckee","Corinne Beltran","Monique Duarte","Trinity Bray","Angel Jennings","Joel Massey","Finn Vega","Darren Andrews","Donte Doyle","Axel Salas","Kira Kelly","Ashleigh Hurst","Cornelius Wu","Mason Gay","Braxton Briggs","Marc Mcdonald","Myles Gill","Skylar Randall","Hailie Rowe","Alexandra Spence","Jairo Reid","Azaria Sanchez","Aryana West","Justine Perez","Dangelo Daniels","Jamir Stephens","Lisa Hamilton","Alayna Burns","Anastasia Romero","Kyler Floyd","Jaelyn Maynard","Rene Tucker","Arturo Mercado","Rachel Solis","Jaquan Schultz","Aron Larsen","Phoenix Pena","Gianna Baldwin","Keshawn Crawford","Patrick Brandt","Rory Drake","Todd Rogers","Kolten Pugh","Dorian Moon","Camryn Cline","Kassandra Rangel","Nathan Huber","Tiffany Bryant","Brenna Blair","April Burgess","Tomas Garner","Carlos Coffey","Abagail Vincent","Jorge Pennington","Aldo Waller","Abigail Ponce","Felix Carroll","Claudia Stevens","Jakobe Calderon","Michelle Lutz","Chloe Potter","Cyrus Vance","Riley Li","Talia Best","Jorden Werner","King Mccall","Dennis Gallegos","Bennett Ryan","Ayla Pacheco","Rory Curry","Ben Coleman","Samara Madden","Cassandra Cunningham","Charlize King","Fernanda Castro","Eduardo Perkins","Asher Clements","Cameron Kelley","Willie Lozano","Ayanna Lowe","Maria Hughes","Abel Figueroa","Zaria Joseph","Mikayla Fritz","Tatiana Stein","Claire Leonard","Kenyon Sosa","Oswaldo Lee","Jimena Glenn","Taryn Alvarado","Jamie Graves","Aubree Mayo","Kaliyah Christian","Jadyn Davenport","Yasmin Malone","Sylvia Murray","Cory Hunter","Julien Keller","Hayley Hickman","Jadon Craig","Isai Riley","Annie Chambers","Aaliyah Dennis","Parker Howe","Kaden Church","Alejandro Sparks"};
    /**
     * PlayerTwoImage holds the eight opponent avatars indexed by "randPhoto". Actions maps a run
     * value to its hand picture, so Actions[n] is shown for a hand of n; both the user's tap value
     * and the computer's random hand index it, and its length of seven also bounds the random
     * draw.
     */
    Integer[] PlayerTwoImage={R.mipmap.unknown,R.mipmap.avatarone,R.mipmap.avatartwo,R.mipmap.avatarthree,R.mipmap.avatarfour,R.mipmap.avatarfive,R.mipmap.avatarsix,R.mipmap.seven},
                Actions = {R.mipmap.zero,R.mipmap.one,R.mipmap.two,R.mipmap.three,R.mipmap.four,R.mipmap.five,R.mipmap.six};
    /**
     * totalScore is the user's runs and totalScore2 the opponent's. balls counts balls in the
     * current innings and is reset to 0 at the switch. Overs is compared directly with balls, so
     * it works as a ball count per innings rather than overs of six; a stored 12 allows 12 scoring
     * balls, shown as up to "2.0 OVERS".
     */
    int totalScore=0,Overs,balls=0,totalScore2=0;
    /**
     * isFirstPerson stays true while the user bats and turns false for the second innings.
     * isBothOut turns true once the match result is decided and blocks all further play.
     */
    boolean isFirstPerson=true,isBothOut=false;
    String name,photo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gaming);
        hideSystemUI();
        Intent intent=getIntent();
        // Both extras default to 0 when absent, which picks the first name and the first avatar.
        int PlayerTwoName=intent.getIntExtra("randName",0);
        int PlayerTwoPhotos=intent.getIntExtra("randPhoto",0);
        SharedPreferences SharedPreferenceExactOvers=getSharedPreferences("TotalOvers",Context.MODE_PRIVATE);
        // If no limit was ever stored, Overs is 0. The first tap of each innings then already
        // fails the balls <= Overs check: the user's innings ends at once with "Over Up", and the
        // next tap ends the match as a 0 to 0 tie.
        Overs=SharedPreferenceExactOvers.getInt("totalOvers",0);
        SharedPreferences SharedPrefereneUserProfile=getSharedPreferences("SignInDetails",Context.MODE_PRIVATE);
        // Both values are null when no sign-in details were saved; currentUserProfile shows them
        // once all views are bound.
        name=SharedPrefereneUserProfile.getString("UserName",null);
        photo=SharedPrefereneUserProfile.getString("UserPhoto",null);
        SharedPreferences SharedPreferenceTotalMatchWon=getSharedPreferences("TotalMatchWon",Context.MODE_PRIVATE);
        // Read once here, from the file and key that YouWon writes. Every win recorded during
        // this activity's life is computed from this starting value.
        won=SharedPreferenceTotalMatchWon.getInt("totalMatchWon1",0);
        Zero=findViewById(R.id.gamingActivityImageViewHandZero);
        One=findViewById(R.id.gamingActivityImageViewHandOne);
        Two=findViewById(R.id.gamingActivityImageViewHandTwo);
        Three=findViewById(R.id.gamingActivityImageViewHandThree);
        Four=findViewById(R.id.gamingActivityImageViewHandFour);
        Five=findViewById(R.id.gamingActivityImageViewHandFive);
        Six=findViewById(R.id.gamingActivityImageViewHandSix);
        Result=findViewById(R.id.gamingActivityImageViewHandResultOfComputer);
        OurResult=findViewById(R.id.gamingActivityIVOurPredictionHand);
        Score=findViewById(R.id.gamingActivityTextViewPlayerOneScore);
        Score2=findViewById(R.id.gamingActivityTextViewPlayerTwoScore);
        OversBoard=findViewById(R.id.gamingActivityTextViewPlayerOneAndTwoOvers);
        Out=findViewById(R.id.gamingActivityTVResultOut);
        Restart=findViewById(R.id.gamingActivityTVRestart);
        AllHands=findViewById(R.id.gamingActivityLinearLayoutAllHands);
        OverUp=findViewById(R.id.gamingActivityTVOverUp);
        player1Batting=findViewById(R.id.gamingActivityIVPlayerOneBatting);
        player2Batting=findViewById(R.id.gamingActivityIVPlayerTwoBatting);
        playerOneProfileName=findViewById(R.id.gamingActivityTextViewPlayerOneName);
        PlayerOneProfileImage=findViewById(R.id.gamingActivityImageViewPlayerOnePhoto);
        playerTwoProfileName=findViewById(R.id.gamingActivityImageViewPlayerTwoName);
        PlayerTwoProfileImage=findViewById(R.id.gamingActivityImageViewPlayerTwoPhoto);
        // Restart only becomes visible after the match ends. Finishing is the only way out because
        // scores, balls and flags are never reset in this instance.
        Restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each hand view passes its own run value from 0 to 6, and that value both scores and
        // indexes Actions, so the seven views and the seven Actions entries must stay in the same
        // order.
        Zero.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateScoreAndCheckOuts(0);

                    }


            });
            One.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateScoreAndCheckOuts(1);
                }
            });
            Two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                   updateScoreAndCheckOuts(2);
                }
            });
            Three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    updateScoreAndCheckOuts(3);
                }


            });
            Four.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  updateScoreAndCheckOuts(4);
                }
            });
            Five.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateScoreAndCheckOuts(5);
                }
            });
            Six.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   updateScoreAndCheckOuts(6);
                }


            });

            // These indices come straight from the intent with no range check; a value outside the
            // arrays throws ArrayIndexOutOfBoundsException here, while onCreate is still running.
            PlayerTwoProfileImage.setImageResource(PlayerTwoImage[PlayerTwoPhotos]);
            playerTwoProfileName.setText(PlayerTwo[PlayerTwoName]);
            currentUserProfile();
    }
    private void currentUserProfile(){
        playerOneProfileName.setText(name);
        // Glide loads the stored photo string in the background into the circular view, tied to
        // this activity's lifecycle.
        Glide.with(GamingActivity.this).load(photo).into(PlayerOneProfileImage);
    }
    /**
     * Plays one ball. hand is the user's pick and hand2 is the computer's random pick. Whichever
     * side is batting scores its own hand, and equal hands mean the batter is out. balls is
     * increased before the limit check, so the check already counts the ball being played.
     */
    void updateScoreAndCheckOuts(int hand){
        Random random=new Random();
        randomName=random.nextInt(PlayerTwo.length+1);
        randomPhoto=random.nextInt(PlayerTwoImage.length);
        // Once the result is decided, taps do nothing at all: no ball is counted and no view
        // changes.
        if (!isBothOut){
        // With Overs at 6, taps one to six can score. The seventh tap makes balls 7, fails the
        // limit check below, and only closes the innings without scoring.
        balls=balls+1;
        // nextInt(7) draws 0 to 6 evenly, so on any ball the computer matches the user's hand, and
        // the batter is out, with chance 1 in 7.
        int hand2=random.nextInt(Actions.length);
        if (balls <= Overs) {
                    if (hand!=hand2){
                        Result.setVisibility(View.VISIBLE);
                        // First innings, the user bats: the user's own hand is added, and the red
                        // border marks the batting player.
                        if (isFirstPerson){
                            PlayerOneProfileImage.setBorderColor(getResources().getColor(R.color.red));
                            PlayerTwoProfileImage.setBorderColor(getResources().getColor(R.color.black));
                            OurResult.setVisibility(View.VISIBLE);
                            OurResult.setImageResource(Actions[hand]);
                            Result.setImageResource(Actions[hand2]);
                            totalScore = totalScore + hand;
                            Score.setText(totalScore + "");
                            // Shows completed overs and extra balls for the current innings; balls
                            // 8 shows "1.2" above "OVERS". The count restarts with the second
                            // innings because balls is reset at the switch.
                            OversBoard.setText((balls/6)+"."+(balls%6)+"\n"+"OVERS");
                        }else{
                            // Second innings, the computer bats. The batting marker and borders
                            // are set on every scoring ball, and any "OUT" or "Over Up" message
                            // left from the switch is hidden.
                            player1Batting.setVisibility(View.INVISIBLE);
                            player2Batting.setVisibility(View.VISIBLE);
                            PlayerOneProfileImage.setBorderColor(getResources().getColor(R.color.black));
                            PlayerTwoProfileImage.setBorderColor(getResources().getColor(R.color.red));
                            Out.setVisibility(View.INVISIBLE);
                            OverUp.setVisibility(View.INVISIBLE);
                            Result.setVisibility(View.VISIBLE);
                            OurResult.setVisibility(View.VISIBLE);
                            OurResult.setImageResource(Actions[hand]);
                            Result.setImageResource(Actions[hand2]);
                            // The computer scores its own random hand, not the user's tap.
                            totalScore2=totalScore2+hand2;
                            Score2.setText(totalScore2+"");
                            OversBoard.setText((balls/6)+"."+(balls%6)+"\n"+"OVERS");
                            // This chase check runs after every opponent run, so the match ends as
                            // lost the moment the opponent passes the user's total. For example,
                            // with the user on 10, an opponent on 9 who scores 3 reaches 12 and
                            // loses the user the game on that ball. Because of this check,
                            // totalScore2 can never be above totalScore when the later branches
                            // compare them.
                            if (totalScore < totalScore2) {
                                isBothOut = true;
                                Out.setText("Game Over!" + "\n" + "You Lost");
                                Out.setVisibility(View.VISIBLE);
                                Result.setVisibility(View.INVISIBLE);
                                Restart.setVisibility(View.VISIBLE);
                            }
                        }
                    }else {
                            // Equal hands: the batter is out. In the second innings this ends the
                            // match, and isBothOut is set before YouWon can be called.
                            if (!isFirstPerson){
                                OverUp.setVisibility(View.INVISIBLE);
                                isBothOut = true;
                                // Given the chase check, only a higher or an equal user total can
                                // reach here. With equal totals the "You Lost" text from the else
                                // branch is replaced by the tie block below before anything else
                                // runs.
                                if (totalScore>totalScore2){
                                    Out.setText("Game Over!"+"\n"+ " You Won");
                                    YouWon();
                                }else {
                                Out.setText("Game Over!"+"\n"+" You Lost");
                                }
                                Out.setVisibility(View.VISIBLE);
                                Result.setVisibility(View.INVISIBLE);
                                Restart.setVisibility(View.VISIBLE);
                                // The tie check runs after the won or lost choice, so its text is
                                // the one shown when both totals are equal.
                                if (totalScore == totalScore2) {
                                    isBothOut = true;
                                    OverUp.setVisibility(View.INVISIBLE);
                                    Out.setText("Game Over!" + "\n" + "Match Tie");
                                    Out.setVisibility(View.VISIBLE);
                                    Result.setVisibility(View.INVISIBLE);
                                    Restart.setVisibility(View.VISIBLE);
                                }
                            }else {
                                // First innings out: the out ball scores nothing, the computer
                                // takes over, and balls goes back to 0 so the opponent gets the
                                // full ball limit.
                                isFirstPerson=false;
                                Out.setText("OUT");
                                Out.setVisibility(View.VISIBLE);
                                Result.setVisibility(View.INVISIBLE);
                                balls=0;
                            }
                    }
        }else {
            // The ball limit has passed. In the second innings the opponent never got past the
            // user's total, so only a win or a tie remains, and each sets isBothOut.
            if (!isFirstPerson){
                if (totalScore>totalScore2){
                    isBothOut =true;
                    Out.setText("Game Over!"+"\n"+ " You Won");
                    Out.setVisibility(View.VISIBLE);
                    OverUp.setVisibility(View.INVISIBLE);
                    Result.setVisibility(View.INVISIBLE);
                    Restart.setVisibility(View.VISIBLE);
                    YouWon();
                }if (totalScore==totalScore2){
                    isBothOut=true;
                    OverUp.setVisibility(View.INVISIBLE);
                    Out.setText("Game Over!" + "\n" + "Match Tie");
                    Out.setVisibility(View.VISIBLE);
                    Result.setVisibility(View.INVISIBLE);
                    Restart.setVisibility(View.VISIBLE);
                }
            }else{
                // First innings ends by reaching the limit: this is the same switch as an out,
                // shown with "Over Up" instead of "OUT", and the ball that reached the limit
                // scores nothing.
                OverUp.setVisibility(View.VISIBLE);
                Result.setVisibility(View.INVISIBLE);
                OverUp.setText("Over Up"+" \n "+"Your Opponent Turn");
                isFirstPerson=false;
                balls=0;
            }
            }
        }
    }
    /**
     * Writes won plus one to the same file and key that onCreate reads; for example, a stored 4
     * becomes 5. Both callers set isBothOut first and that flag guards the whole ball method, so
     * this runs at most once per activity instance. commit writes synchronously on the main thread
     * and returns a success flag, which is not checked here.
     */
    private void YouWon() {
    int won1=won+1;
    Log.e("Won: ", won1+"");
    SharedPreferences.Editor editorWon=getSharedPreferences("TotalMatchWon",Context.MODE_PRIVATE).edit();
    editorWon.putInt("totalMatchWon1",won1);
    editorWon.commit();
}

    /**
     * Requests fullscreen with hidden navigation. Each flag is set with OR, so the bars stay
     * hidden whichever flags are already set on the decor view.
     */
    public void hideSystemUI(){
        int uioptions=getWindow().getDecorView().getSystemUiVisibility();
        uioptions|=View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        uioptions|=View.SYSTEM_UI_FLAG_FULLSCREEN;
        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from KitKat (API 19), so older devices get
        // just the hide flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uioptions|=View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        getWindow().getDecorView().setSystemUiVisibility(uioptions);
    }

    /**
     * super is not called, so Back never closes the game directly; only the dialog's Exit button
     * finishes it. Cancel has no listener, so it only closes the dialog and the match continues
     * unchanged.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder exit=new AlertDialog.Builder(GamingActivity.this);
        exit.setMessage("Do you want to exit this Game?")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton("Cancel",null).show();
    }

    @Override
    protected void onRestart() {
        // Requests the fullscreen flags again each time the activity comes back from being
        // stopped, so the bars are hidden again on return.
        hideSystemUI();
        super.onRestart();
    }
}
